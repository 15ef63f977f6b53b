/*
 * Declares a final class with no members, so it cannot be subclassed.
 */
package com.tortatia.ndb;

public final class AppConstants {
}
