/*
 * Lists file categories, with OTHER for anything outside the named kinds.
 */
package com.brinedor.batteryanimation.utils

enum class FileType {
    PDF, EXCEL, PPT, TXT, DOC, WPS, ZIP, VIDEO, APK, IMAGE, MUSIC, OTHER
}
