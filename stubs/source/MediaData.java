// Stand-in for ExoPlayer's MediaLoadData.
package source;

public class MediaData {
}
