package ec.gov.sri.anexo.dp.validacion.v01.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This item's only content is an optional integer, so an item may carry no value at all.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "detalleJustificacionType", propOrder = {
        "justificVariacion"
})
public class DetalleJustificacionType {

    // Boxed Integer, unlike the int codes elsewhere, so null means the element is absent.
    protected Integer justificVariacion;

    /**
     * Obtiene el valor de la propiedad justificVariacion.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getJustificVariacion() {
        return justificVariacion;
    }

    /**
     * Define el valor de la propiedad justificVariacion.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setJustificVariacion(Integer value) {
        this.justificVariacion = value;
    }

}
