package ec.gov.sri.anexo.dp.validacion.v01.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper holding only a repeated item list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dineroType", propOrder = {
        "detalleDinero"
})
public class DineroType {

    protected List<DetalleDineroType> detalleDinero;

    /**
     * Gets the value of the detalleDinero property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the detalleDinero property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDetalleDinero().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DetalleDineroType }
     * </p>
     */
    public List<DetalleDineroType> getDetalleDinero() {
        // Lazily created, so callers always get a live, mutable list. Changes made to it are what
        // gets marshalled.
        if (detalleDinero == null) {
            detalleDinero = new ArrayList<>();
        }
        return this.detalleDinero;
    }

}
