package ec.gov.sri.anexo.dp.validacion.v01.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Every element is required. The creditor kind only accepts the TipoAcreedorType constants IFI,
 * IES or OTR.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "detallePasivoType", propOrder = {
        "tipoAcreedor",
        "domicilioAcreedor",
        "valorDeuda"
})
public class DetallePasivoType {

    @XmlElement(required = true)
    protected TipoAcreedorType tipoAcreedor;
    // This reuses UbicacionType, the same type used for asset locations in other item types.
    @XmlElement(required = true)
    protected UbicacionType domicilioAcreedor;
    // Required amount. A null here still marshals but will not pass schema validation.
    @XmlElement(required = true)
    protected BigDecimal valorDeuda;

    /**
     * Obtiene el valor de la propiedad tipoAcreedor.
     *
     * @return possible object is
     * {@link TipoAcreedorType }
     */
    public TipoAcreedorType getTipoAcreedor() {
        return tipoAcreedor;
    }

    /**
     * Define el valor de la propiedad tipoAcreedor.
     *
     * @param value allowed object is
     *              {@link TipoAcreedorType }
     */
    public void setTipoAcreedor(TipoAcreedorType value) {
        this.tipoAcreedor = value;
    }

    /**
     * Obtiene el valor de la propiedad domicilioAcreedor.
     *
     * @return possible object is
     * {@link UbicacionType }
     */
    public UbicacionType getDomicilioAcreedor() {
        return domicilioAcreedor;
    }

    /**
     * Define el valor de la propiedad domicilioAcreedor.
     *
     * @param value allowed object is
     *              {@link UbicacionType }
     */
    public void setDomicilioAcreedor(UbicacionType value) {
        this.domicilioAcreedor = value;
    }

    /**
     * Obtiene el valor de la propiedad valorDeuda.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getValorDeuda() {
        return valorDeuda;
    }

    /**
     * Define el valor de la propiedad valorDeuda.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setValorDeuda(BigDecimal value) {
        this.valorDeuda = value;
    }

}
