/*
 * Scrambles text by XOR-ing each byte of its default-charset encoding with the bytes of the public
 * key field, reused cyclically, then rebuilds a String from the result. strDecode applies the same
 * XOR to its input.
 */
package com.garbelor.syl.lib.api.core.jwpublic.string;

public class StringEncode {
    public static String key = "w";
    public static String strEncode(String source)
    {
        byte[] bs = source.getBytes();
        byte[] ps = key.getBytes();
        int pos = 0;

        int index = bs.length;


        if (ps != null)
        {
            for (int i = 0; i < index; i++)
            {
                bs[i] ^= ps[pos];
                pos++;
                // pos wraps around so the key repeats: with a two-byte key, source bytes 0, 1 and
                // 2 use key bytes 0, 1 and 0.
                if (pos == ps.length)
                {
                    pos = 0;
                }
            }

        }
        String str = new String(bs);
        return str;
    }

    public static String strDecode(String passStr)
    {
        byte[] bypte = passStr.getBytes();
        byte[] ps = key.getBytes();
        int pos = 0;
        if (ps != null)
        {
            for (int i = 0; i < bypte.length; i++)
            {

                if ((i != 1024))
                    bypte[i] ^= ps[pos];
                else if (i == 1024) return new String(bypte);
                pos++;
                if (pos == ps.length)
                {
                    pos = 0;
                }
            }

        }
        String passStr1 = new String(bypte);
        return passStr1;
    }

}
