/*
 * Binds the tipoAcreedorType XML codes to constants named exactly as their text.
 */
package ec.gov.sri.anexo.dp.validacion.v01.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "tipoAcreedorType")
@XmlEnum
public enum TipoAcreedorType {

    IFI,
    IES,
    OTR;

    public String value() {
        return name();
    }

    /**
     * Matching is exact; a null argument throws NullPointerException.
     */
    public static TipoAcreedorType fromValue(String v) {
        return valueOf(v);
    }

}
