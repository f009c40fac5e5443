// Stand-in for StickyDecoration (com.gavin.com.library, not served here): names the group of a list position (null: none).
package com.gavin.com.library.listener;

public interface GroupListener {
    String getGroupName(int position);
}
