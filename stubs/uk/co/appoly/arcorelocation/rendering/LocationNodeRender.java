/*
 * Stand-in for ARCore-Location's LocationNodeRender (see uk.co.appoly.arcorelocation.LocationScene):
 * called for a marker's node on each frame.
 */
package uk.co.appoly.arcorelocation.rendering;

public interface LocationNodeRender {
    void render(LocationNode node);
}
