/*
 * JPA entity for table PM_P0023PzDetails holding one detail line: document, index, order and line
 * numbers, quantity, price, name, a connected flag and a derived value. The two full constructors
 * clean their input. Blank text fields become "", and blank quantity or price becomes "0.0".
 * Quantity and price are parsed as Double, stored back in Double's text form, and then multiplied
 * into wartosc, which is rounded to two places by P0023GetData.round. Setters store values as
 * given and do not recompute wartosc.
 */
package com.valdador.client.util.PzModule.P0023;

import com.plusmpm.util.extension.P0023.P0023GetData;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.SequenceGenerator;
import jakarta.persistence.Table;

import org.apache.commons.lang.StringUtils;

@Entity
@Table(name = "PM_P0023PzDetails")
public class PzDetails {
    /**
     * Filled from sequence PM_P0023PZDETAILS_ID_SEQ on persist; null before that.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "PM_P0023PZDETAILS_ID_SEQ")
    @SequenceGenerator(name = "PM_P0023PZDETAILS_ID_SEQ", sequenceName = "PM_P0023PZDETAILS_ID_SEQ")
    private Long id;

    @Column(name = "NR_DOKUMENTU_LONG")
    private String nrDokumentuLong;

    @Column(name = "NR_PZWSTEPNEGO")
    private String nrPzWstepnego;

    @Column(name = "NR_INDEKSU")
    private String nrIndeksu;

    @Column(name = "NR_ZAMOWIENIA")
    private String nrZamowienia;

    @Column(name = "LINIA_ZAMOWIENIA")
    private String liniaZamowienia;

    @Column(name = "CENA")
    private String cena;

    @Column(name = "ILOSC")
    private String ilosc;

    @Column(name = "NAZWATOWARU")
    private String nazwaTowaru;

    /**
     * A primitive, so the no-arg constructor leaves it false and it can never be null in the
     * column.
     */
    @Column(name = "PODLACZONA")
    private boolean podlaczona;

    /**
     * Set only by the constructors as cena times ilosc. setCena and setIlosc leave it unchanged,
     * so callers must set it themselves after changing either.
     */
    @Column(name = "WARTOSC")
    private String wartosc;

    @Column(name = "ROWID")
    private String rowid;

    /**
     * Many detail rows can reference the same Pz through column PZ_ID, joined on its pzId column.
     */
    @ManyToOne
    @JoinColumn(name = "PZ_ID", referencedColumnName = "pzId")
    private Pz pzId;

    public PzDetails() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public String getNrDokumentuLong() {
        return nrDokumentuLong;
    }

    public void setNrDokumentuLong(String nrDokumentuLong) {
        this.nrDokumentuLong = nrDokumentuLong;
    }


    public String getNrIndeksu() {
        return nrIndeksu;
    }

    public void setNrIndeksu(String nrIndeksu) {
        this.nrIndeksu = nrIndeksu;
    }

    public String getNrZamowienia() {
        return nrZamowienia;
    }

    public void setNrZamowienia(String nrZamowienia) {
        this.nrZamowienia = nrZamowienia;
    }

    public String getLiniaZamowienia() {
        return liniaZamowienia;
    }

    public void setLiniaZamowienia(String liniaZamowienia) {
        this.liniaZamowienia = liniaZamowienia;
    }

    public String getIlosc() {
        return ilosc;
    }

    public void setIlosc(String ilosc) {
        this.ilosc = ilosc;
    }

    public String getWartosc() {
        return wartosc;
    }

    public void setWartosc(String wartosc) {
        this.wartosc = wartosc;
    }

    public String getCena() {
        return cena;
    }

    public void setCena(String cena) {
        this.cena = cena;
    }

    public String getNazwaTowaru() {
        return nazwaTowaru;
    }

    public void setNazwaTowaru(String nazwaTowaru) {
        this.nazwaTowaru = nazwaTowaru;
    }

    public boolean isPodlaczona() {
        return podlaczona;
    }

    public void setPodlaczona(boolean podlaczona) {
        this.podlaczona = podlaczona;
    }

    public Pz getPzId() {
        return pzId;
    }

    public void setPzId(Pz pzId) {
        this.pzId = pzId;
    }

    /**
     * Each blank or null text argument is replaced so no stored string field is null. Quantity and
     * price then go through numeric parsing below, and wartosc is computed last from the parsed
     * values.
     */
    public PzDetails(String rowId, String nrPz, String nrDokumentuLong, String nrIndeksu, String nrZamowienia, String liniaZamowienia, String ilosc, String cena, String nazwaTowaru, boolean podlaczona, Pz pzId) {
        if (StringUtils.isBlank(rowId))
            rowId = "";
        this.rowid = rowId;

        if(StringUtils.isBlank(nrPz))
            nrPz = "";
        this.nrPzWstepnego = nrPz;

        if (StringUtils.isBlank(nrDokumentuLong))
            nrDokumentuLong = "";
        this.nrDokumentuLong = nrDokumentuLong;

        if (StringUtils.isBlank(nrIndeksu))
            nrIndeksu = "";
        this.nrIndeksu = nrIndeksu;

        if (StringUtils.isBlank(nrZamowienia))
            nrZamowienia = "";
        this.nrZamowienia = nrZamowienia;

        if (StringUtils.isBlank(liniaZamowienia))
            liniaZamowienia = "";
        this.liniaZamowienia = liniaZamowienia;

        if(StringUtils.isBlank(ilosc))
            ilosc = "0.0";
        this.ilosc = ilosc;

        if(StringUtils.isBlank(cena))
            cena = "0.0";
        this.cena = cena;

        if (StringUtils.isBlank(nazwaTowaru))
            nazwaTowaru = "";
        this.nazwaTowaru = nazwaTowaru;

        this.podlaczona = podlaczona;

        // ilosc is already non-blank here, so this only guards the parse. Double.valueOf throws
        // NumberFormatException for non-numeric text, and commas are not removed from quantity, so
        // "1,5" fails. A value like "3" is stored as "3.0".
        if (StringUtils.isBlank(ilosc))
            ilosc = "0.0";
        Double iloscD = Double.valueOf(ilosc);
        this.ilosc = String.valueOf(iloscD);

        // Commas are stripped before parsing, for example "1,250.5" becomes 1250.5. A decimal
        // comma is lost the same way: "12,5" parses as 125.0.
        cena = cena.replace(",", "");
        Double cenaD = Double.valueOf(cena);
        this.cena = String.valueOf(cenaD);

        // With a null pzId the field keeps its default of null.
        if (pzId != null)
            this.pzId = pzId;

        // Example: ilosc "3" and cena "1,250.5" give 3.0 × 1250.5 = 3751.5, which is passed to
        // round with 2 decimal places and stored as text.
        Double wartoscD = cenaD * iloscD;
        this.wartosc = String.valueOf(P0023GetData.round(wartoscD, 2));
    }

    /**
     * Same cleaning as the constructor above but with no pzId, so the link must be set with
     * setPzId. Price is also zeroed when the order line is blank, as shown below.
     */
    public PzDetails(String rowId, String nrPz, String nrDokumentuLong, String nrIndeksu, String nrZamowienia, String liniaZamowienia, String ilosc, String cena, String nazwaTowaru, boolean podlaczona) {
        if (StringUtils.isBlank(rowId))
            rowId = "";
        this.rowid = rowId;

        if(StringUtils.isBlank(nrPz))
            nrPz = "";
        this.nrPzWstepnego = nrPz;

        if (StringUtils.isBlank(nrDokumentuLong))
            nrDokumentuLong = "";
        this.nrDokumentuLong = nrDokumentuLong;

        if (StringUtils.isBlank(nrIndeksu))
            nrIndeksu = "";
        this.nrIndeksu = nrIndeksu;

        if (StringUtils.isBlank(nrZamowienia))
            nrZamowienia = "";
        this.nrZamowienia = nrZamowienia;

        if (StringUtils.isBlank(liniaZamowienia))
            liniaZamowienia = "";
        this.liniaZamowienia = liniaZamowienia;

        if (StringUtils.isBlank(nazwaTowaru))
            nazwaTowaru = "";
        this.nazwaTowaru = nazwaTowaru;

        this.podlaczona = podlaczona;

        if (StringUtils.isBlank(ilosc))
            ilosc = "0.0";
        Double iloscD = Double.valueOf(ilosc);
        this.ilosc = String.valueOf(iloscD);

        // liniaZamowienia was already turned into "" when blank, so a missing order line forces
        // the price to "0.0" and wartosc to zero whatever cena holds. For example, liniaZamowienia
        // null and cena "10" give cena "0.0".
        if (StringUtils.isBlank(liniaZamowienia) || StringUtils.isBlank(cena))
            cena = "0.0";
        cena = cena.replace(",", "");
        Double cenaD = Double.valueOf(cena);
        this.cena = String.valueOf(cenaD);

        Double wartoscD = cenaD * iloscD;
        this.wartosc = String.valueOf(P0023GetData.round(wartoscD, 2));

    }

    /**
     * Holds the nrPz constructor argument, or "" when that argument was blank.
     */
    public String getNrPzWstepnego() {
        return nrPzWstepnego;
    }

    public void setNrPzWstepnego(String nrPzWstepnego) {
        this.nrPzWstepnego = nrPzWstepnego;
    }

    /**
     * Holds the rowId constructor argument, or "" when that argument was blank.
     */
    public String getRowid() {
        return rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }
}
