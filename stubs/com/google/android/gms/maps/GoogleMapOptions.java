// Stand-in for the Maps SDK's GoogleMapOptions (not served): only named by a delegate interface.
package com.google.android.gms.maps;

public final class GoogleMapOptions {
}
