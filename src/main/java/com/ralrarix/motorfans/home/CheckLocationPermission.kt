/*
 * Tells the page whether GPS and location permission are both available, sending "1" if so and "0"
 * otherwise.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.util.LocationChecker

fun AndroidWebInterface.checkLocationPermission() {
    if(LocationChecker.hasGPSAndLocationPermission(this.webBase.ownerContext)){
        this.checkLocationPermissionCallback("1")
    }else{
       this.checkLocationPermissionCallback("0")
    }
}
