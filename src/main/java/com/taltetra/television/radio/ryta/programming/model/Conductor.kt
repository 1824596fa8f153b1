/*
 * Gson-mapped JSON object with a required nombre and a nullable foto.
 */
package com.taltetra.television.radio.ryta.programming.model

import com.google.gson.annotations.SerializedName

data class Conductor(
        @SerializedName("nombre") val nombre: String,
        @SerializedName("foto") val foto: String?
)
