/*
 * Gson-mapped program detail, nested in DetailProgramResponse, with text fields plus lists of
 * Galery and Conductor objects.
 */
package com.taltetra.television.radio.ryta.programming.model

import com.google.gson.annotations.SerializedName

data class Program(
        @SerializedName("idPrograma") val idPrograma: Int,
        @SerializedName("descripcion") val descripcion: String,
        @SerializedName("video") val video: String,
        @SerializedName("facebook") val facebook: String,
        @SerializedName("twitter") val twitter: String,
        @SerializedName("correo") val correo: String,
        @SerializedName("urlWeb") val urlWeb: String,
        @SerializedName("galeria") val galeria: ArrayList<Galery>,
        @SerializedName("conductores") val conductores: ArrayList<Conductor>
)
