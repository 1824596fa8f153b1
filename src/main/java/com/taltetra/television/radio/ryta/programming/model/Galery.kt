/*
 * Serializable entry: Gson reads imagen by key; unannotated, mutable id maps by name.
 */
package com.taltetra.television.radio.ryta.programming.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Galery(
    @SerializedName("imagen") val imagen: String,
    var id: Int
) : Serializable
