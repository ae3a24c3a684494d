/*
 * Looks up rows of the area table (id, parent id, name) through one OrmLite DAO over the shared
 * addr.db helper. Names resolve to rows; when a name matches several rows, the parent row's id or
 * name picks one of them. A code resolves to a full address by following parent ids upward and
 * joining the names. SQL errors are swallowed and show up as null or empty results.
 */
package com.api.util.DaoHelper;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.garbelor.syl.lib.api.core.jwpublic.integer.IntUtils;
import com.garbelor.syl.lib.api.core.jwpublic.list.ListUtils;

import java.sql.SQLException;
import java.util.List;

public class AddressDao {

    private static AddressDao addressDao = null;

    private Dao<AreaBean, Integer> dao = null;

    private AddrDataBaseHelper dbHelper = null;

    /**
     * Takes the shared helper before initDao, which needs it to build the DAO.
     */
    private AddressDao(Context context) throws Exception {
        dbHelper = AddrDataBaseHelper.getInstance(context);
        initDao();
    }

    /**
     * 单例模式获取AddressDao
     *
     * @param context
     * @return
     * @throws Exception
     */
    public static synchronized AddressDao getInstance(Context context) throws Exception {
        if (addressDao == null) {
            addressDao = new AddressDao(context);
        }
        return addressDao;
    }

    public void initDao() throws Exception {
        if (dao == null) {
            try {
                // If getDao fails, dao stays null; a later initDao call tries again.
                dao = dbHelper.getDao(AreaBean.class);
            } catch (SQLException e) {
            }
        }
    }

    /**
     * 根据父编号获取AreaBeanList
     *
     * @param punid
     * @return
     * @throws Exception
     */
    public List<AreaBean> getAreaBeanListByPunid(int punid) throws Exception {
        List<AreaBean> areaList = null;
        try {
            // Gives null, not an empty list, when the query fails.
            areaList = dao.queryBuilder().where().eq(AreaBean.PUNID, punid).query();
        } catch (SQLException E) {
        }
        return areaList;
    }

    /**
     * 根据城市名获取AreaBeanList
     *
     * @param areaName
     * @return
     * @throws Exception
     */
    public List<AreaBean> getAreaBeanListByAreaName(String areaName)
            throws Exception {
        List<AreaBean> areaList = null;
        // A null or empty name returns null without querying.
        if (areaName != null && !areaName.equals("")) {
            try {
                areaList = dao.queryBuilder().where().eq(AreaBean.NAME, areaName).query();
            } catch (SQLException E) {
            }
        }
        return areaList;
    }

    /**
     * 根据市/区名 获取区编号
     *
     * @param provinceName
     * @param cityName
     * @param districtName
     */
    public AreaBean getAreaBeanByAreaName(String provinceName, String cityName, String districtName) throws Exception {
        AreaBean districtAreaBean = null;
        // With no district, the city is resolved against the province instead.
        if (districtName == null || districtName.equals("")) {
            return getAreaBeanByAreaName(provinceName, cityName);
        }

        List<AreaBean> areaList = getAreaBeanListByAreaName(districtName);
        // With several same-named districts, the one whose PUNID equals the city's UNID wins. If
        // none matches, the result is null.
        if (areaList != null && areaList.size() > 1) {
            AreaBean cityAreaBean = getAreaBeanByAreaName(provinceName, cityName);
            if (cityAreaBean == null) {
                return null;
            }


            for (AreaBean areaBean : areaList) {
                int punid = areaBean.getPunid();
                if (cityAreaBean.getUnid() == punid) {
                    districtAreaBean = areaBean;
                    break;
                }
            }
        } else if (areaList != null && areaList.size() == 1) {
            districtAreaBean = areaList.get(0);

        }

        return districtAreaBean;
    }

    /**
     * 根据市/区名 获取市/区编号
     *
     * @param provinceName
     * @param districtName
     */
    public AreaBean getAreaBeanByAreaName(String provinceName, String districtName) throws Exception {
        AreaBean districtAreaBean = null;
        // Both names are required; if either is empty, the result is null.
        if (districtName == null || districtName.equals("")) {
            return districtAreaBean;
        } else if (provinceName == null || provinceName.equals("")) {
            return districtAreaBean;
        }
        AreaBean pNode = null;
        List<AreaBean> areaList = getAreaBeanListByAreaName(districtName);
        // With several candidates, the first whose parent row is named provinceName wins.
        if (areaList != null && areaList.size() > 1) {
            for (AreaBean areaBean : areaList) {
                int punid = areaBean.getPunid();
                // A top-level candidate has no parent row, so pNode is null and it is passed over.
                pNode = get(punid);
                if (pNode != null && pNode.getName().equals(provinceName)) {
                    districtAreaBean = areaBean;
                    break;
                }
            }
        } else if (areaList != null && areaList.size() == 1) {
            // A single match is returned even if its parent is not provinceName.
            districtAreaBean = areaList.get(0);

        }

        return districtAreaBean;
    }

    /**
     * 获取AreaBean
     *
     * @param unid
     * @return
     * @throws Exception
     */
    public AreaBean get(int unid) throws Exception {
        AreaBean node = null;
        try {
            // The UNID column is the table's id, so this is a lookup by primary key.
            node = dao.queryForId(unid);
        } catch (SQLException E) {
        }

        return node;
    }

    /**
     * 获取AreaBean
     *
     * @param unid
     * @return
     * @throws Exception
     */
    public AreaBean getNode(int unid) throws Exception {
        AreaBean areaBeanNode = null;
        try {
            // Queries UNID through a where clause and keeps the first row, or null if none.
            List<AreaBean> areaBeanList = dao.queryBuilder().where().eq(AreaBean.UNID, unid).query();
            if (areaBeanList == null || areaBeanList.isEmpty()) {
                return areaBeanNode;
            }

            areaBeanNode = areaBeanList.get(0);
        } catch (SQLException E) {
        }

        return areaBeanNode;
    }

    /**
     * 根据地区号获取到全部地址信息
     *
     * @param code
     * @return
     * @throws Exception
     */
    public String getWholeAddressByCode(int code) throws Exception {
        String address = new String();
        // Code 0 is treated as no area and yields "".
        if (code != 0) {
            address = getByCode(code, "");
        }

        return address;
    }

    /**
     * 根据地区号地区信息
     *
     * @param code
     * @param address
     * @return
     * @throws Exception
     */
    private String getByCode(int code, String address) throws Exception {
        // The walk goes through the static singleton rather than this instance.
        if (addressDao == null) {
            return "";
        }

        AreaBean node = addressDao.get(code);
        if (node != null) {
            String areaName = node.getName();
            // Prepends each ancestor's name. Example: row 3 "C" has parent 2 "B", whose parent is
            // 1 "A", whose parent 0 has no row; the walk returns "A", then "AB", then "ABC".
            address = getByCode(node.getPunid(), areaName) + address;
        }

        return address;
    }

    /**
     * 根据地区名称获取省市的代码
     *
     * @param areaName
     * @return
     * @throws Exception
     */
    public String getAreaCode(String areaName) throws Exception {
        String areaCodeStr = "";
        if (areaName != null && !areaName.equals("")) {
            List<AreaBean> areaList = null;
            try {
                // LIKE without wildcards matches the whole name, ignoring ASCII case in SQLite.
                areaList = dao.queryBuilder().where().like(AreaBean.NAME, areaName).query();
            } catch (SQLException e) {
            }
            if (ListUtils.IsNotNull(areaList)) {
                // Returns the first match's parent id, not its own id; no match gives "".
                areaCodeStr = IntUtils.toStr(areaList.get(0).getPunid());
            }

        } else {
            // An empty name gives null, unlike the "" for no match.
            areaCodeStr = null;
        }

        return areaCodeStr;
    }

}
