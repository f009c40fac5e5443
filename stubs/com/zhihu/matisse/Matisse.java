// Stand-in for Matisse (com.zhihu.matisse, not served here): picks media through the system's own file picker, then hands back the chosen files that pass the filters.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Unlike the library, which opens its own gallery screen that caps the selection and runs the
 * filters while the user picks, this one opens the system picker, which does neither. So
 * obtainResult trims and filters the returned uris afterwards, keeping the first maxSelectable
 * that pass.
 */
public final class Matisse {
    private static Context appContext;
    private static final List<Filter> filters = new ArrayList<>();
    private static int maxSelectable = 1;

    private final Activity activity;
    private final Fragment fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    /** The result comes to the fragment's onActivityResult. */
    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.requireActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        appContext = activity.getApplicationContext();
        filters.clear();
        maxSelectable = 1;
        return new SelectionCreator(mimeTypes);
    }

    public final class SelectionCreator {
        private final Set<MimeType> mimeTypes;

        SelectionCreator(Set<MimeType> mimeTypes) {
            this.mimeTypes = mimeTypes;
        }

        /**
         * The flag is ignored here, while the library numbers the checked items when it is true.
         */
        public SelectionCreator countable(boolean countable) {
            return this;
        }

        public SelectionCreator maxSelectable(int maxSelectable) {
            Matisse.maxSelectable = maxSelectable;
            return this;
        }

        public SelectionCreator addFilter(Filter filter) {
            filters.add(filter);
            return this;
        }

        /** Asks the system picker for files of the chosen types; the result comes to the activity's (or fragment's) onActivityResult. */
        public void forResult(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            String[] types = new String[mimeTypes.size()];
            int i = 0;
            for (MimeType type : mimeTypes) {
                types[i++] = type.toString();
            }
            intent.setType(types.length == 1 ? types[0] : "*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }

    /** The picked files, at most the allowed number, less those a filter refuses (its cause is shown). */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> picked = new ArrayList<>();
        if (data == null) {
            return picked;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                picked.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            picked.add(data.getData());
        }
        List<Uri> passed = new ArrayList<>();
        for (Uri uri : picked) {
            if (passed.size() < maxSelectable && accepted(uri)) {
                passed.add(uri);
            }
        }
        return passed;
    }

    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            paths.add(path(uri));
        }
        return paths;
    }

    private static boolean accepted(Uri uri) {
        if (appContext == null || filters.isEmpty()) {
            return true;
        }
        Item item = item(uri);
        for (Filter filter : filters) {
            IncapableCause cause = filter.filter(appContext, item);
            if (cause != null) {
                // A refused file shows its cause only after the pick has come back, where the
                // library shows it as the user tries to check that item.
                IncapableCause.handleCause(appContext, cause);
                return false;
            }
        }
        return true;
    }

    private static Item item(Uri uri) {
        ContentResolver resolver = appContext.getContentResolver();
        String mimeType = ContentResolver.SCHEME_FILE.equals(uri.getScheme())
                ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
                : resolver.getType(uri);
        long duration = 0;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            // a file has no provider to ask: its length is read from the file, as the media store reads it
            try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
                retriever.setDataSource(uri.getPath());
                String length = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                duration = length == null ? 0 : Long.parseLong(length);
            } catch (IOException | RuntimeException e) {
                // no media file: the length stays unknown
            }
        } else {
            try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int durationColumn = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION);
                    duration = durationColumn < 0 ? 0 : cursor.getLong(durationColumn);
                }
            } catch (RuntimeException e) {
                // a provider that can't be asked leaves the length unknown
            }
        }
        return new Item(mimeType, duration);
    }

    private static String path(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = appContext.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // no data column: the uri is all there is
        }
        return uri.toString();
    }
}
