package com.api.util.DaoHelper;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * Maps the AREACODE table; the rows form a tree in which PUNID holds the parent's UNID.
 */
@DatabaseTable(tableName = "AREACODE")
public class AreaBean implements Serializable {

    /**
     * Keep this value fixed so that previously serialized AreaBean objects can still be read.
     */
    private static final long serialVersionUID = 2282972552153538309L;

    public static final String UNID = "UNID";

    public static final String PUNID = "PUNID";

    public static final String NAME = "AREA_NAME";

    /**
     * UNID is the primary key, so queryForId looks rows up by it.
     */
    @DatabaseField(columnName = UNID, id = true)
    private int unid;

    @DatabaseField(columnName = PUNID)
    private int punid;

    @DatabaseField(columnName = NAME)
    private String name;

    /**
     * This field has no DatabaseField annotation, so it is never stored or loaded; it only lives
     * in memory.
     */
    private String wholeAddress;

    /**
     * @return the unid
     */
    public int getUnid() {
        return unid;
    }

    /**
     * @param unid the unid to set
     */
    public void setUnid(int unid) {
        this.unid = unid;
    }

    /**
     * @return the punid
     */
    public int getPunid() {
        return punid;
    }

    /**
     * @param punid the punid to set
     */
    public void setPunid(int punid) {
        this.punid = punid;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the wholeAddress
     */
    public String getWholeAddress() {
        return wholeAddress;
    }

    /**
     * @param wholeAddress the wholeAddress to set
     */
    public void setWholeAddress(String wholeAddress) {
        this.wholeAddress = wholeAddress;
    }
}
