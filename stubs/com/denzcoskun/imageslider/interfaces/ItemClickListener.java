// Stand-in for com.denzcoskun.imageslider.interfaces.ItemClickListener (ImageSlider library, not
// served by the registries this build uses).
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {

    void onItemSelected(int position);

    void doubleClick(int position);
}
