package com.valdador.client.util.PzModule.P0023;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.SequenceGenerator;
import jakarta.persistence.Table;

/**
 * A Pz, stored in PM_P0023Pz. PzDetails and AdoptionDetails rows point to it through PZ_ID, which
 * joins on the unique pzId column.
 */
@Entity
@Table(name = "PM_P0023Pz")
public class Pz {
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "PM_P0023PZ_ID_SEQ")
    @SequenceGenerator(name = "PM_P0023PZ_ID_SEQ", sequenceName = "PM_P0023PZ_ID_SEQ")
    private Long id;

    @Column(name = "pzId", unique = true)
    private String pzId;

    public String getPzId() {
        return pzId;
    }

    public void setPzId(String pzId) {
        this.pzId = pzId;
    }
}
