/*
 * Mutable record of one program as the insertion adapter stores it, with public fields and
 * read-only getters for every field except days. The adapter reads days directly and hands it to
 * the JSON converter.
 */
package app.db.entity;

import java.util.ArrayList;

public final class ProgramEntity {
    /**
     * Null until set; a null id or encryptedHour is bound as SQL NULL on insert.
     */
    public Integer programId = null;
    public String name;
    public String description;

    public final String getDescription() {
        return this.description;
    }

    public String image;
    public String startTime;
    public String endTime;
    public String onAir;

    public final String getOnAir() {
        return this.onAir;
    }

    public String logo;
    public String schedule;
    public Integer encryptedHour = null;

    public final Integer getEncryptedHour() {
        return this.encryptedHour;
    }

    /**
     * Stored as one JSON text column; it has no getter.
     */
    public ArrayList<String> days;

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getSchedule() {
        return this.schedule;
    }

    public final Integer getProgramId() {
        return this.programId;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getName() {
        return this.name;
    }

}
