/*
 * Null-and-empty checks for lists: IsNotNull is true only for a non-null list with at least one
 * element. IsNull is its exact negation, so it is true for both null and empty lists.
 */
package com.garbelor.syl.lib.api.core.jwpublic.list;

import java.util.List;

public class ListUtils {
    /**
     * 集合不空
     * @param olist
     * @return
     */
    public static boolean     IsNotNull( List<?> olist  )
    {
        boolean bot  = false;
        if(olist!= null)
        {
            if(olist.size() >0 )
            {
                bot  =true;
            }
        }
        return bot;
    }
    /**
     * 集合空
     * @param olist
     * @return
     */
    public static boolean     IsNull( List<?> olist  )
    {
        return !ListUtils.IsNotNull(olist);
    }

}
