/*
 * Converts a numeric string to an uppercase Chinese money amount. The value is rounded to fen,
 * split into decimal digits and paired with place units, then zeros are collapsed in several
 * passes before the parts are joined. For example, "1005.2" becomes 100520 fen, with digits
 * 1,0,0,5,2,0 and pairs 壹仟 零佰 零拾 伍元 贰角 零分, and comes out as 壹仟零伍元贰角.
 */
package com.garbelor.syl.lib.api.core.jwutil;

/**
 * 数值转中文大写
 */
public class Money {
    public static String getChnmoney(String strNum) {
        double dbNum = NumberHelper.string2Double(strNum);
        String[] DigitStr = { "零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖" };
        String[] UnitStr = { "仟", "佰", "拾", "万", "仟", "佰", "拾", "亿",
                "仟", "佰", "拾", "万", "仟", "佰", "拾", "元", "角", "分" };
        String[] TempStr = new String[40];
        String[] Temp = new String[40];
        // 各位数字(含角、分)
        int[] DigitNum                = new int[20];
        // Starting at 1E15 limits the scan to 16 fen digits, which is the most that the last 16
        // entries of UnitStr can label.
        double BaseNum_Counter = 1E15;
        int Length=0;
        StringBuffer StrBuff   = new StringBuffer("");

        // Values that round below one fen, such as 0.004, are treated as zero.
        if (Math.round(dbNum*100) == 0) {
            return "零元整";
        } else if (dbNum < 0) {
            // Negative amounts recurse on the absolute value, so the sign appears once at the
            // front.
            return "负" + getChnmoney(String.valueOf(-dbNum));
        } else {
            // Rounded to whole fen, so that floating-point error drops no fen
            dbNum = Math.round(dbNum*100);
            // 找到最高位
            while (BaseNum_Counter >= 1 && !(dbNum/BaseNum_Counter >= 1)) {
                BaseNum_Counter = BaseNum_Counter/10;
            }


            while (BaseNum_Counter >=1) {
                DigitNum[Length] = (int)(dbNum/BaseNum_Counter);
                dbNum = dbNum%BaseNum_Counter;
                BaseNum_Counter = BaseNum_Counter/10;
                Length++;
            }


            // 处理输出文字字符串
            int DigitCount = Length;
            Length = DigitCount*2 -1;
            // k starts at 分 and moves left, so the lowest digit always gets 分, the next one 角 and
            // the third 元.
            int k=17;
            for (int i=DigitCount-1; i>=0; i--) {
                TempStr[Length] = UnitStr[k];
                Length--;
                TempStr[Length] = DigitStr[DigitNum[i]];
                Length--;
                k--;
            }
            Length = DigitCount*2;
            int q=0;
            //对重复的'零'进行处理
            for (int i=0; i<Length; i++) {
                // A zero before 万, 亿 or 元 is dropped but its unit is kept; any other zero is kept
                // and its unit is dropped, so 零佰 becomes 零.
                if (TempStr[i].compareTo("零") == 0) {
                    if (TempStr[i +1]!= null) {
                        if (TempStr[i+1].compareTo("万")==0 || TempStr[i+1].compareTo("亿")==0 || TempStr[i+1].compareTo("元")==0) {
                            i++;
                            Temp[q]=TempStr[i];
                            q++;
                        } else {
                            Temp[q]=TempStr[i];
                            i++;
                            q++;
                        }
                    }
                } else {
                    Temp[q]=TempStr[i];
                    q++;
                }
            }

            //对非连续重复'零'进行处理
          for (int i=0; Temp[i]!=null; i++) {
                if (Temp[i].compareTo("零") == 0) {
                    // Zeros directly before 万, 亿, 元 or another zero are blanked with "_", which
                    // turns 零零伍 into 零伍.
                    if (Temp[i+1]!= null && (Temp[i+1].compareTo("万")==0 || Temp[i+1].compareTo("亿")==0 || Temp[i+1].compareTo("元")==0 || Temp[i+1].compareTo("零")==0)){
                        Temp[i]="_";
                    }
                }
            }
            // A trailing zero, such as the one left from 零分, is blanked as well.
            if (Temp[q-1].compareTo("零") == 0) {
                Temp[q-1]="_";
            }

            Length = 0;
            q=0;

            while (Temp[Length] != null) {
                if (Temp[Length].compareTo("_") != 0) {
                    TempStr[q] = Temp[Length];
                    q++;
                }
                Length++;
            }
            Length = q;

            for (int i=0;i<Length;i++) {
                StrBuff.append(TempStr[i]) ;
                // When 亿 is followed directly by 万, the 万 is cleared so the output has no empty 万
                // after 亿.
                if (TempStr[i].compareTo("亿") == 0  && TempStr[i+1].compareTo("万") == 0) {
                    TempStr[i+1] = "";
                }
            }

            // 整 is appended only when no 角 or 分 survives, so "5" gives 伍元整.
            if (StrBuff.indexOf("角")==-1 && StrBuff.indexOf("分")==-1) {
              return StrBuff.append("整").toString();
            } else {
                return StrBuff.toString();
            }
        }
    }
}
