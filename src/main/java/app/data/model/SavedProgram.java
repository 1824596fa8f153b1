/*
 * Holds one saved program's values as public mutable fields. Only days and endTime have accessors,
 * and these read and write the fields directly.
 */
package app.data.model;

import java.util.ArrayList;

/**
 * Any field may be null, since the query copies NULL columns as null and the insert binds nulls.
 */
public final class SavedProgram {
    /**
     * Integer rather than int, so the id can be null like the other fields.
     */
    public Integer _id;
    public String startTime;
    public String endTime;
    public String logo;
    public String name;
    /**
     * getDays and setDays pass the list by reference, without copying.
     */
    public ArrayList<String> days;

    public final ArrayList<String> getDays() {
        return this.days;
    }

    public final void setEndTime(String str) {
        this.endTime = str;
    }

    public final void setDays(ArrayList<String> arrayList) {
        this.days = arrayList;
    }

    public final String getEndTime() {
        return this.endTime;
    }
}
