// Stand-in for Matisse (com.zhihu.matisse, not served here): a rule that can refuse a picked file.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {
    protected abstract Set<MimeType> constraintTypes();

    /** Null lets the file through; a cause refuses it. */
    public abstract IncapableCause filter(Context context, Item item);

    /** Whether this rule speaks about the file's type at all. */
    protected boolean needFiltering(Context context, Item item) {
        for (MimeType type : constraintTypes()) {
            if (type.toString().equals(item.mimeType)) {
                return true;
            }
        }
        return false;
    }
}
