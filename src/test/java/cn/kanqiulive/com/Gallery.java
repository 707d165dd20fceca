/*
 * Acts as a content provider serving images that are stored as JPEG files in the external Pictures
 * directory. Each image's id is its 1-based position in the list. onCreate writes two solid-colour
 * photos through insert, so ids 1 and 2 exist from the start. Later inserts only reserve a file
 * name and return a URI; the caller writes the bytes through openFile. Queries walk the list from
 * the highest id down, so the newest image comes first.
 */
package cn.kanqiulive.com;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The phone's media store (authority "media"): the pictures kept as files in its Pictures folder (two photos taken before), newest first. */
public class Gallery extends ContentProvider {
    private final List<File> pictures = new ArrayList<>();

    @Override
    public boolean onCreate() {
        // Each colour becomes a 64×48 image saved as a JPEG at quality 90. A write failure aborts
        // provider creation.
        for (int color : new int[]{Color.GREEN, Color.BLUE}) {
            Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            photo.eraseColor(color);
            try (FileOutputStream out = new FileOutputStream(file(insert(null, null)))) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return true;
    }

    private File file(Uri uri) {
        // Turns an id into a list index: id 1 maps to index 0. An id of 0 or one beyond the list
        // size throws IndexOutOfBoundsException.
        return pictures.get((int) ContentUris.parseId(uri) - 1);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // The name is built from the size before adding. The first insert therefore makes
        // IMG_1.jpg, and the returned id equals the new size, here 1.
        pictures.add(new File(dir, "IMG_" + (pictures.size() + 1) + ".jpg"));
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pictures.size());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        if (projection == null) projection = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        MatrixCursor c = new MatrixCursor(projection);
        for (int i = pictures.size(); i >= 1; i--) {
            // The images collection URI has three path segments (external, images, media). A
            // fourth segment means a single id was asked for, so only that row is kept.
            if (uri.getPathSegments().size() > 3 && ContentUris.parseId(uri) != i) continue;
            Object[] row = new Object[projection.length];
            // The DATA column gets the file path; every other requested column, including _ID,
            // gets the id.
            for (int k = 0; k < row.length; k++) row[k] = projection[k].equals(MediaStore.Images.Media.DATA) ? pictures.get(i - 1).getPath() : (Object) i;
            c.addRow(row);
        }
        return c;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Reports one row changed but leaves the list and files untouched.
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }
}
