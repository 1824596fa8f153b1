/*
 * Retrofit interface declaring three GET calls that return RxJava Observables. Two of them hit
 * /api/ with a ws query value, and the third sends contact form data to /contacto/.
 */
package com.taltetra.television.radio.ryta.data;

import io.reactivex.Observable;

import com.taltetra.television.radio.ryta.programming.model.DetailProgramResponse;
import com.taltetra.television.radio.ryta.programming.model.ProgrammingResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterfaces {

    //Obtiene toda la programacion (programa general)
    @GET("/api/")
    Observable<ProgrammingResponse> getProgramming(@Query("ws") String ws);


    //Obtiene detalles del programa especifico
    @GET("/api/")
    Observable<DetailProgramResponse> getDetailProgram(@Query("ws") String ws,@Query("idPrograma") int idPrograma);

    /**
     * Every field travels as a query parameter, and Response<Void> keeps the HTTP status while
     * discarding the body.
     */
    @GET("/contacto/")
    Observable<Response<Void>> sendEmailContact(@Query("os") int os, @Query("nombre") String nom, @Query("correo") String mail, @Query("mensaje") String message);
}
