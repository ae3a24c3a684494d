package com.api.util;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBUtils {
    /**
     * 数据库安装到packageroot/name/data增强方法
     */
    public static void installDbFromExistDir(String callerPackageName,
                                             String dbExistDir, String dbName, Context context) {
        // The folder the database helpers open, so the copy is the file they read.
        String targetPath = context.getDatabasePath(dbName).getParent() + "/";
        try {
            copyDb(targetPath, dbExistDir, dbName, context);// 从Asserts里复制db
        } catch (IOException e) {
            // The IOException is only printed, so callers cannot tell whether the copy happened.
            e.printStackTrace();
        }
    }

    /**
     * 复制数据库到data/data/yourpackagename/databases 下,没有指定与源数据库名不同的目标数据库名
     *
     * @param targetPath    目标路径 确保存在 形如"/data/data/" + callerPackageName + "/databases/"
     * @param dbAssetsPath db源文件的路径 形如"dbs/"
     * @param fromDBName    源数据库的名字 形如"runor.db"
     * @param context       上下文
     * @throws IOException
     */
    private static void copyDb(String targetPath, String dbAssetsPath,
                               String fromDBName, Context context) throws IOException {
        copyDb(targetPath, dbAssetsPath, fromDBName, null, context);
    }

    /**
     * 复制数据库到data/data/yourpackagename/databases 下
     *
     * @param targetPath    目标路径 确保存在 形如"/data/data/" + callerPackageName + "/databases/"
     * @param dbAssetsPath db源文件的路径 形如"dbs/"
     * @param fromDBName    源数据库的名字 形如"runor.db"
     * @param toDBName      复制后应该更名为什么 形如"acha.db"
     * @param context       上下文
     * @throws IOException
     */
    private static void copyDb(String targetPath, String dbAssetsPath,
                               String fromDBName, String toDBName, Context context) throws IOException {
        // A null target name keeps the asset's file name.
        if (null == toDBName) {
            toDBName = fromDBName;
        }
        File dir = new File(targetPath);
        if (!dir.exists()) {
            // mkdir creates only the last directory, so the parent directory must already exist.
            dir.mkdir();
        }
        // The cast requires context to be a ContextWrapper such as an Activity or Application; any
        // other Context throws ClassCastException.
        InputStream is = ((ContextWrapper) context).getBaseContext()
                .getAssets().open(dbAssetsPath + fromDBName);
        // FileOutputStream truncates an existing file, so a database of the same name is
        // overwritten.
        OutputStream os = new FileOutputStream(targetPath + toDBName);

        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream; the data is copied in chunks of up to 1024 bytes.
        while ((length = is.read(buffer)) > 0) {
            os.write(buffer, 0, length);
        }
        os.flush();
        if (is != null) {
            is.close();
        }
        if (os != null) {
            os.close();
        }
    }

    /**
     * 删除指定数据库
     *
     * @param dbPath 数据库路径
     * @throws IOException
     */
    private void deleteDb(String dbPath) throws IOException {
        File dbFile = new File(dbPath);
        if (dbFile.exists()) {
            dbFile.delete();
        }
    }
}
