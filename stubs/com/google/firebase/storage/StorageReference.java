// Stand-in for Firebase Storage: the bucket's root reference; the app calls nothing on it.
package com.google.firebase.storage;

/**
 * Lacks Firebase's reference methods.
 */
public class StorageReference {
}
