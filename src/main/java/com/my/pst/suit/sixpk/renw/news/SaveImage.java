package com.my.pst.suit.sixpk.renw.news;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveImage {
    // The name of the last saved file, which the share builds its Uri from.
    static String NameOfFile;

    // The folder on external storage that pictures are saved to.
    static File folder() {
        return new File(Environment.getExternalStorageDirectory(), "My Photos");
    }

    public void Save(Context context, Bitmap bitmap) {
        File dir = folder();
        // The result of mkdirs is ignored; if the folder is still missing, createTempFile throws
        // IOException.
        dir.mkdirs();
        try {
            // createTempFile puts a unique number between prefix and suffix, so each save writes a
            // new file.
            File file = File.createTempFile("Photo_", ".jpg", dir);
            NameOfFile = file.getName();
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
