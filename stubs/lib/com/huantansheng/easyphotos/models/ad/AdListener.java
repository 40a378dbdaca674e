// Stand-in for EasyPhotos 3.x (com.huantansheng.easyphotos), not served by any registry here: only the members this app calls.
package com.huantansheng.easyphotos.models.ad;

/**
 * Listens for the album's ads; this stand-in shows none, so it is never called.
 */
public interface AdListener {
}
