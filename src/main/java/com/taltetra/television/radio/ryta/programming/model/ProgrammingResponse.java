/*
 * Gson model of a programming schedule response: a status code and a list of Program entries, each
 * field mapped to the JSON key in its SerializedName annotation. The getters and setters only read
 * and write public fields, so callers can also change the fields directly. Both classes are
 * Serializable, so a response or a single program can travel through Java serialization.
 */
package com.taltetra.television.radio.ryta.programming.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ProgrammingResponse implements Serializable {

    @SerializedName("status")
    public int status;

    @SerializedName("programacion")
    public ArrayList<Program> programacion;

    public ArrayList<Program> getProgramacion() {
        return programacion;
    }

    public int getStatus() {
        return status;
    }

    public void setProgramacion(ArrayList<Program> programacion) {
        this.programacion = programacion;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Program is a non-static inner class, so code outside needs an enclosing instance to build
     * one (outer.new Program()), and Java serialization of a Program also writes the enclosing
     * response it references.
     */
    public class Program implements Serializable{

        @SerializedName("descripcion")
        public String descripcion;
        @SerializedName("diasTransmite")
        public ArrayList<String> diasTransmite;
        @SerializedName("horaEncrip")
        public int horaEncrip;
        @SerializedName("horaFinal")
        public String horaFinal;
        @SerializedName("horaInicio")
        public String horaInicio;
        @SerializedName("horario")
        public String horario;
        @SerializedName("idPrograma")
        public int idPrograma;
        @SerializedName("imagen")
        public String imagen;
        @SerializedName("logo")
        public String logo;
        @SerializedName("nombre")
        public String nombre;
        /**
         * This is the only field without a SerializedName key; it is kept beside the keyed fields and changed
         * through setSaved or directly.
         */
        public boolean isSaved;

        public String getDescripcion() {
            return descripcion;
        }

        public ArrayList<String> getDiasTransmite() {
            return diasTransmite;
        }

        public int getHoraEncrip() {
            return horaEncrip;
        }

        public String getHoraFinal() {
            return horaFinal;
        }

        public String getHoraInicio() {
            return horaInicio;
        }

        public String getHorario() {
            return horario;
        }

        public int getIdPrograma() {
            return idPrograma;
        }

        public String getImagen() {
            return imagen;
        }

        public String getLogo() {
            return logo;
        }

        public String getNombre() {
            return nombre;
        }

        /**
         * With no SerializedName annotation, Gson's default naming still reads and writes this
         * flag under the JSON key "isSaved".
         */
        public boolean isSaved() {
            return isSaved;
        }

        public void setDescripcion(String descripcion) {
            this.descripcion = descripcion;
        }

        public void setDiasTransmite(ArrayList<String> diasTransmite) {
            this.diasTransmite = diasTransmite;
        }

        public void setHoraEncrip(int horaEncrip) {
            this.horaEncrip = horaEncrip;
        }

        public void setHoraFinal(String horaFinal) {
            this.horaFinal = horaFinal;
        }

        public void setHoraInicio(String horaInicio) {
            this.horaInicio = horaInicio;
        }

        public void setHorario(String horario) {
            this.horario = horario;
        }

        public void setIdPrograma(int idPrograma) {
            this.idPrograma = idPrograma;
        }

        public void setImagen(String imagen) {
            this.imagen = imagen;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setNombre(String nombre) {
            this.nombre = nombre;
        }

        public void setSaved(boolean saved) {
            isSaved = saved;
        }
    }
}
