package ec.gov.sri.anexo.dp.validacion.v01.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The first four amounts are required by the schema. The year-over-year figures and the
 * justification block are optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "patrimonioType", propOrder = {
        "totalDeclarado",
        "atribuibleHijos",
        "sociedadConyugal",
        "individual",
        "anioAnterior",
        "crecimientoPat",
        "decrecimientoPat",
        "justificacion"
})
public class PatrimonioType {

    // Nothing in this class checks that the parts add up to this total. For example, 100 split as
    // 20 + 30 + 50 is accepted the same as any other split.
    @XmlElement(required = true)
    protected BigDecimal totalDeclarado;
    @XmlElement(required = true)
    protected BigDecimal atribuibleHijos;
    @XmlElement(required = true)
    protected BigDecimal sociedadConyugal;
    @XmlElement(required = true)
    protected BigDecimal individual;
    // Optional comparison values: null omits the element, which differs from 0.
    protected BigDecimal anioAnterior;
    protected BigDecimal crecimientoPat;
    // Both growth and decline fields can be set at once. This class does nothing to make them
    // exclusive.
    protected BigDecimal decrecimientoPat;
    // Optional. When null, no justificacion element is written.
    protected JustificacionType justificacion;

    /**
     * Obtiene el valor de la propiedad totalDeclarado.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getTotalDeclarado() {
        return totalDeclarado;
    }

    /**
     * Define el valor de la propiedad totalDeclarado.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setTotalDeclarado(BigDecimal value) {
        this.totalDeclarado = value;
    }

    /**
     * Obtiene el valor de la propiedad atribuibleHijos.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getAtribuibleHijos() {
        return atribuibleHijos;
    }

    /**
     * Define el valor de la propiedad atribuibleHijos.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setAtribuibleHijos(BigDecimal value) {
        this.atribuibleHijos = value;
    }

    /**
     * Obtiene el valor de la propiedad sociedadConyugal.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getSociedadConyugal() {
        return sociedadConyugal;
    }

    /**
     * Define el valor de la propiedad sociedadConyugal.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setSociedadConyugal(BigDecimal value) {
        this.sociedadConyugal = value;
    }

    /**
     * Obtiene el valor de la propiedad individual.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getIndividual() {
        return individual;
    }

    /**
     * Define el valor de la propiedad individual.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setIndividual(BigDecimal value) {
        this.individual = value;
    }

    /**
     * Obtiene el valor de la propiedad anioAnterior.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getAnioAnterior() {
        return anioAnterior;
    }

    /**
     * Define el valor de la propiedad anioAnterior.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setAnioAnterior(BigDecimal value) {
        this.anioAnterior = value;
    }

    /**
     * Obtiene el valor de la propiedad crecimientoPat.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getCrecimientoPat() {
        return crecimientoPat;
    }

    /**
     * Define el valor de la propiedad crecimientoPat.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setCrecimientoPat(BigDecimal value) {
        this.crecimientoPat = value;
    }

    /**
     * Obtiene el valor de la propiedad decrecimientoPat.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getDecrecimientoPat() {
        return decrecimientoPat;
    }

    /**
     * Define el valor de la propiedad decrecimientoPat.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setDecrecimientoPat(BigDecimal value) {
        this.decrecimientoPat = value;
    }

    /**
     * Obtiene el valor de la propiedad justificacion.
     *
     * @return possible object is
     * {@link JustificacionType }
     */
    public JustificacionType getJustificacion() {
        return justificacion;
    }

    /**
     * Define el valor de la propiedad justificacion.
     *
     * @param value allowed object is
     *              {@link JustificacionType }
     */
    public void setJustificacion(JustificacionType value) {
        this.justificacion = value;
    }

}
