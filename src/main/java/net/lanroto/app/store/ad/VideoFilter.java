/*
 * Restricts media picked in the Matisse gallery to MP4 video and can optionally enforce a duration
 * window. Matisse calls filter for each item. A null return accepts the item, and an
 * IncapableCause rejects it with a user-facing message. When timeLimit is set, the duration check
 * compares whole seconds against maxDuration, and formatDuration turns maxDuration into the hour,
 * minute and second text used in the rejection message.
 */
package net.lanroto.app.store.ad;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

@Deprecated
public class VideoFilter extends Filter {
    /**
     * Upper duration bound in milliseconds. It is only compared after both sides are truncated to
     * whole seconds.
     */
    public int maxDuration;
    /**
     * When false, any MP4 video passes regardless of length.
     */
    public boolean timeLimit;

    public VideoFilter(int maxDuration) {
        this(maxDuration, false);
    }

    public VideoFilter(int maxDuration, boolean timeLimit) {
        this.maxDuration = maxDuration;
        this.timeLimit = timeLimit;
    }


    @Override
    public Set<MimeType> constraintTypes() {
        return new HashSet<MimeType>() {{
            add(MimeType.MP4);
        }};
    }

    /**
     * needFiltering, from the Matisse Filter base, uses constraintTypes to decide whether the item
     * is examined at all. Items it skips fall through to the null (accepted) return.
     */
    @Override
    public IncapableCause filter(Context context, Item item) {
        if (needFiltering(context, item)) {
            if (!item.isVideo()) {
                return new IncapableCause("只支持视频");
            } else if (!MimeType.MP4.toString().equals(item.mimeType)) {
                return new IncapableCause("只支持MP4格式的视频");
            } else if (timeLimit) {
                // Clips under one full second are rejected first, with their exact millisecond
                // length in the message.
                if (item.duration < 1000) {
                    return new IncapableCause("视频时长不足1秒（仅" + item.duration + "毫秒）");
                } else if(item.duration / 1000 > (maxDuration / 1000)){
                    return new IncapableCause("视频时长不能超过" + formatDuration());
                }
            }
        }
        return null;
    }
    private String formatDuration() {
        // Sub-second remainders of maxDuration are dropped. For example, 3723000 ms gives 3723 s,
        // which splits into 1 hour, 2 minutes and 3 seconds.
        int durationSeconds = maxDuration / 1000;
        int seconds = durationSeconds % 60;
        int minutes = (durationSeconds / 60) % 60;
        int hours = durationSeconds / 3600;
        // Only the largest non-zero unit decides the pattern, so 90000 ms prints minutes and
        // seconds with no hours field.
        if (hours > 0) {
            //01h01m02s
            return String.format(Locale.getDefault(), "%02d时%02d分%02d秒", hours, minutes, seconds);
        } else if (minutes > 0) {
            //01m02s
            return String.format(Locale.getDefault(), "%02d分%02d秒", minutes, seconds);
        } else {
            //01s
            return String.format(Locale.getDefault(), "%02d秒", seconds);
        }
    }
}
