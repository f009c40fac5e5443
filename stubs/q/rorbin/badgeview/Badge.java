// Stand-in for BadgeView (q.rorbin.badgeview, not served here): a number badge set on a target view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge setBadgeNumber(int badgeNum);

    Badge bindTarget(View view);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setBadgeTextSize(float size, boolean isSpValue);
}
