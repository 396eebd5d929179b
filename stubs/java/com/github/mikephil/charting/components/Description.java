// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only what the app calls.
package com.github.mikephil.charting.components;

/**
 * Never drawn, unlike the library's description.
 */
public class Description extends ComponentBase {
}
