// Stand-in for the partner mall SDK's config that is told its version.
package kt.config;

public interface VersionAware {
    void setVersion(int version);
}
