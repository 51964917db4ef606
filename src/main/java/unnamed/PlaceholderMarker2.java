/*
 * Empty marker interface that declares no members at all.
 */
package unnamed;

@SuppressWarnings("WeakerAccess")
public interface PlaceholderMarker2 {

}
