/*
 * Saves a bitmap to a file.
 */
package com.qualeria.culturalSuQian.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /** Writes the image to file as a PNG. */
    public static void save(Bitmap bitmap, File file) throws IOException {
        FileOutputStream out = new FileOutputStream(file);
        try {
            // PNG is lossless, so quality 100 is ignored; a false result from compress becomes an
            // IOException.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("could not write " + file);
            }
        } finally {
            // Runs on both paths, so the file is closed even when writing fails.
            out.close();
        }
    }
}
