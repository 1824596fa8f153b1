/*
 * Gson-mapped response carrying an integer status and one Program under programa.
 */
package com.taltetra.television.radio.ryta.programming.model

import com.google.gson.annotations.SerializedName

data class DetailProgramResponse(
        @SerializedName("status") val status: Int,
        @SerializedName("programa") val programa: Program
)
