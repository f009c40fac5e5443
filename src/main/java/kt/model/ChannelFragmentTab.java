/*
 * Pairs a channel name with the Fragment that shows it, plus an optional id. The three
 * constructors differ only in which fields they fill, and the getters return the public fields
 * unchanged.
 */
package kt.model;

import androidx.fragment.app.Fragment;

public class ChannelFragmentTab {
    public String channelName;
    public Fragment fragment;
    public String id;

    /**
     * Leaves every field null for the caller to assign.
     */
    public ChannelFragmentTab() {
    }

    /**
     * Leaves id null, so callers of getId must allow for that.
     */
    public ChannelFragmentTab(String channelName, Fragment fragment) {
        this.channelName = channelName;
        this.fragment = fragment;
    }

    public ChannelFragmentTab(String channelName, Fragment fragment, String id) {
        this.channelName = channelName;
        this.fragment = fragment;
        this.id = id;
    }

    public String getChannelName() {
        return channelName;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getId() {
        return id;
    }
}
