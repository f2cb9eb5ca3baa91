package ec.gov.sri.anexo.dp.validacion.v01.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vehiculosType", propOrder = {
    "detalleVehiculos"
})
public class VehiculosType {

    // Field access means JAXB fills this list directly during unmarshalling, bypassing the getter.
    protected List<DetalleVehiculosType> detalleVehiculos;

    /**
     * Gets the value of the detalleVehiculos property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the detalleVehiculos property.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:</p>
     * <pre>
     * getDetalleVehiculos().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DetalleVehiculosType }</p>
     * 
     *
     */
    public List<DetalleVehiculosType> getDetalleVehiculos() {
        // The list is created lazily on first access, so a document with no detalleVehiculos
        // elements still yields an empty list here, never null.
        if (detalleVehiculos == null) {
            detalleVehiculos = new ArrayList<DetalleVehiculosType>();
        }
        return this.detalleVehiculos;
    }

}
