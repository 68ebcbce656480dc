/*
 * Callback receiving a click tag string and two string lists, names and ids.
 */
package com.pelvaza.manaccessory.utils

import java.util.ArrayList

interface ItemClick {
    fun onClick(click: String, name: ArrayList<String>, id: ArrayList<String>)
}
