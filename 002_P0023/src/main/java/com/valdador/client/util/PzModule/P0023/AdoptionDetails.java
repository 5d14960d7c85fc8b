/*
 * JPA entity stored in table PM_P0023AdoptionDetails that holds free-text values nbr, receiver,
 * line, element and endedPzNumber as strings. The key comes from a database sequence. An optional
 * many-to-one link ties the row to a Pz row. Fields are read and written only through plain
 * getters and setters, so no value is checked or converted here.
 */
package com.valdador.client.util.PzModule.P0023;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.SequenceGenerator;
import jakarta.persistence.Table;

@Entity
@Table(name = "PM_P0023AdoptionDetails")
public class AdoptionDetails {
    /**
     * The provider fills id from sequence PM_Adoption_Details_ID_SEQ when the entity is persisted,
     * so it stays null on a new, unsaved object.
     */
    @Id
    @GeneratedValue(strategy= GenerationType.SEQUENCE, generator="PM_Adoption_Details_ID_SEQ")
    @SequenceGenerator(name="PM_Adoption_Details_ID_SEQ", sequenceName="PM_Adoption_Details_ID_SEQ")
    private Long id;

    @Column(name = "NBR")
    private String nbr;

    @Column(name = "RECEIVER")
    private String receiver;

    @Column(name = "LINE")
    private String line;

    @Column(name = "ELEMENT")
    private String element;

    @Column(name = "ENDED_PZ_NUMBER")
    private String endedPzNumber;

    /**
     * Many rows can reference the same Pz through column PZ_ID, joined on its pzId column.
     */
    @ManyToOne
    @JoinColumn(name = "PZ_ID", referencedColumnName = "pzId")
    private Pz pzId;

    /**
     * JPA needs a no-argument constructor to create instances when it loads rows.
     */
    public AdoptionDetails() {
    }

    /**
     * Leaves endedPzNumber and pzId null; call setPzId before saving if the row must be linked.
     */
    public AdoptionDetails(String nbr, String receiver, String line, String element) {
        this.nbr = nbr;
        this.receiver = receiver;
        this.line = line;
        this.element = element;
    }

    public Pz getPzId() {
        return pzId;
    }

    public void setPzId(Pz pzId) {
        this.pzId = pzId;
    }

    public String getNbr() {
        return nbr;
    }

    public void setNbr(String nbr) {
        this.nbr = nbr;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public String getElement() {
        return element;
    }

    public void setElement(String element) {
        this.element = element;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEndedPzNumber() {
        return endedPzNumber;
    }

    public void setEndedPzNumber(String endedPzNumber) {
        this.endedPzNumber = endedPzNumber;
    }
}
