/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.jude.rollviewpager.adapter;

class Marker {
}
