/*
 * Holds two double values and a version number. setVersion is the only setter and is required by
 * VersionAware.
 */
package kt.model;

import kt.config.VersionAware;

public class RandomConfig implements VersionAware {
    public double random;
    public double searchRandom;
    public int version;

    @Override
    public void setVersion(int version) {
        this.version = version;
    }

    public double getRandom() {
        return random;
    }

    public double getSearchRandom() {
        return searchRandom;
    }

    public int getVersion() {
        return version;
    }
}
