/*
 * Checks that CommonAdapter rebinds a recycled row view. Passing row 0's view back for position 1
 * must return the same view, run convert with the helper's position set to 1 and show item "b". It
 * also checks that the adapter reads the caller's list directly, so items added later are counted.
 */
package com.garbelor.syl.lib.api.component.adpter.comadpter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonAdapterTest {

    @Test
    public void recycledRowIsReboundToNewPosition() {
        Context ctx = RuntimeEnvironment.getApplication();
        List<String> items = new ArrayList<String>(Arrays.asList("a", "b"));
        // A one-element array lets the anonymous convert, which can only capture effectively final
        // locals, write back the position it saw.
        final int[] boundPosition = new int[1];
        CommonAdapter<String> adapter = new CommonAdapter<String>(ctx, items,
                android.R.layout.simple_list_item_1) {
            @Override
            public void convert(ViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item);
                boundPosition[0] = helper.getPosition();
            }
        };
        ListView parent = new ListView(ctx);

        View row = adapter.getView(0, null, parent);
        // Passing row back as convertView must return that same view, not a newly inflated one.
        assertSame(row, adapter.getView(1, row, parent));
        assertEquals(1, boundPosition[0]);
        assertEquals("b", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());

        // The caller's list is kept by reference.
        items.add("c");
        assertEquals(3, adapter.getCount());
        assertEquals("c", adapter.getItem(2));
    }
}
