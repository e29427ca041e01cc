// Stand-in for ExoPlayer's TrackSelectionArray.
package tracks;

public class Selections {
}
