// Stand-in for the partner mall SDK's event asking a screen to reload its data.
package kt.event;

public class ReloadEvent {
}
