/*
 * Shows a product-type tree one level at a time from a single flat list that the list base class
 * loads from queryProductType. dataSourceLoad keeps every type in allItems and shows the roots,
 * those with pid 0. onListItemClick opens a type's children by pushing its id onto pidList, or
 * opens the product search for a leaf type. ll_backClick pops pidList and shows the children of
 * the new top id. mListItems is the list the adapter was built on, so the displayed rows change by
 * editing it in place.
 */
package com.garbelor.syl.insoftb.business.module.products;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.api.util.Utils;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.config.jsonclass.ProductTypeModel;
import com.garbelor.syl.lib.api.component.adpter.comadpter.CommonAdapter;
import com.garbelor.syl.lib.api.component.adpter.comadpter.ViewHolder;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwListActivity;
import com.garbelor.syl.lib.api.core.jwpublic.json.JwJSONUtils;
import com.garbelor.syl.lib.api.core.jwpublic.list.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductsTypeActivity extends JwListActivity {

    private CommonAdapter commonAdapter;
    @Bind(R.id.iv_back)
    ImageView ivBack;

    /**
     * Rows now on screen, which is the same list object the adapter renders, so it is cleared and
     * refilled rather than replaced.
     */
    List<ProductTypeModel> mListItems = new ArrayList<>();

    /**
     * Every type from the latest load; child lookups scan this list by pid.
     */
    List<ProductTypeModel> allItems = new ArrayList<>();
    /**
     * Top-level types (pid 0) of the latest load.
     */
    List<ProductTypeModel> rootTypes = new ArrayList<>();
    // Parent ids of the levels opened so far, the current one first
    List<Integer> pidList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products_type);
        setTitle("商品分类");


        ButterKnife.bind(this);

        initListViewController();
    }

    @Override
    public void initListViewController() {
        // Each row only shows the type name from the item layout.
        commonAdapter = new CommonAdapter<ProductTypeModel>(self, mListItems, com.garbelor.syl.insoftb.R.layout.item_layout) {
            @Override
            public void convert(final ViewHolder helper, final ProductTypeModel item) {
                helper.setText(R.id.name, item.getName());
            }
        };
        setCommonAdapter(commonAdapter);

        // The base list controller requests this URL and hands each response to dataSourceLoad.
        setsUrl(Utils.getIp(getMy()) + "CommodityInface/queryProductType?");
        setDefPage(0);
        super.initListViewController();
    }

    @Override
    public void dataSourceLoad(int mode, String sJson) {
        List<ProductTypeModel> items = JwJSONUtils.getParseArray(sJson, ProductTypeModel.class);

        // A refresh shows the roots again, so the stack restarts with root id 0 alone at its bottom.
        dataSourceClear(mode, pidList);
        // When the stack is empty, root id 0 is seeded as its only entry and the back icon is
        // hidden, because there is no level above the roots.
        if (pidList.isEmpty()) {
            pidList.add(0);
            ivBack.setVisibility(View.INVISIBLE);
        }
        dataSourceClear(mode, allItems);
        dataSourceClear(mode, mListItems);
        // Always recomputed from the new items, whatever the mode, so it holds only the current
        // load's roots.
        rootTypes.clear();

        if (ListUtils.IsNotNull(items)) {
            allItems.addAll(items);
            for (ProductTypeModel typeItem : items) {
                if (typeItem.getPid() == 0) {
                    rootTypes.add(typeItem);
                }
            }
            // A load without any pid 0 entries leaves the shown list empty even though allItems is
            // filled.
            if (ListUtils.IsNotNull(rootTypes)) {
                mListItems.addAll(rootTypes);
            }
        }
    }


    @Override
    public void onListItemClick(int position) {
        ProductTypeModel productTypeModel = (ProductTypeModel) commonAdapter.getItem(position);
        List<ProductTypeModel> lowerItems = new ArrayList<>();
        int typeId = productTypeModel.getId();
        // Collects the direct children by a linear scan. For example, clicking type 5 picks every
        // item whose pid is 5.
        for (ProductTypeModel typeItem : allItems) {
            if (typeItem.getPid() == typeId) {
                lowerItems.add(typeItem);
            }
        }

        if (lowerItems.size() != 0) {
            // Pushes at the front. Stack [0] becomes [5, 0] after opening type 5, and the back
            // icon appears because a level now exists above.
            pidList.add(0, typeId);
            ivBack.setVisibility(View.VISIBLE);
            mListItems.clear();
            mListItems.addAll(lowerItems);
            commonAdapter.notifyDataSetChanged();
        } else {

            // A type with no children is treated as a leaf: its id goes to the search screen as a
            // string under product_type.
            Intent intent = new Intent();
            intent.putExtra("product_type", typeId + "");
            intent.setClass(this, ProductsSearchListActivity.class);
            JwStartActivity(intent);
        }
    }


    @OnClick(R.id.rlCurrentType)
    void rlCurrentTypeClick() {
        Intent intent = new Intent();
        // Passes an empty product_type string instead of a type id.
        intent.putExtra("product_type", "");
        intent.setClass(this, ProductsSearchListActivity.class);
        JwStartActivity(intent);
    }


    @OnClick(R.id.ll_back)
    void ll_backClick() {

        // The root entry at the bottom is never popped. For example, [5, 0] has size 2, so the
        // icon is hidden, 5 is removed, and the children of 0 (the roots) are shown again.
        if (pidList.size() > 1) {
            if (pidList.size() == 2) {
                ivBack.setVisibility(View.INVISIBLE);
            }


            pidList.remove(0);
            int pid = pidList.get(0);
            List<ProductTypeModel> lowerItems = new ArrayList<>();

            for (ProductTypeModel typeItem : allItems) {
                if (typeItem.getPid() == pid) {
                    lowerItems.add(typeItem);
                }
            }

            // If no item has that pid, the rows stay as they were even though the stack has
            // already been popped.
            if (lowerItems.size() != 0) {
                mListItems.clear();
                mListItems.addAll(lowerItems);
                commonAdapter.notifyDataSetChanged();
            }
        }

    }


}
