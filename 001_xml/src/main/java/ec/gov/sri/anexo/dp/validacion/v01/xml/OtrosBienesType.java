package ec.gov.sri.anexo.dp.validacion.v01.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper holding only the repeated items.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "otrosBienesType", propOrder = {
        "detalleOtrosBienes"
})
public class OtrosBienesType {

    protected List<DetalleOtrosBienesType> detalleOtrosBienes;

    /**
     * Gets the value of the detalleOtrosBienes property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the detalleOtrosBienes property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDetalleOtrosBienes().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DetalleOtrosBienesType }
     * </p>
     */
    public List<DetalleOtrosBienesType> getDetalleOtrosBienes() {
        // Never null once read. An empty list and an absent element read the same way.
        if (detalleOtrosBienes == null) {
            detalleOtrosBienes = new ArrayList<>();
        }
        return this.detalleOtrosBienes;
    }

}
