/*
 * Binds the single-letter tipoIdentType XML codes R, C and P to same-named constants.
 */
package ec.gov.sri.anexo.dp.validacion.v01.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "tipoIdentType")
@XmlEnum
public enum TipoIdentType {

    R,
    C,
    P;

    public String value() {
        return name();
    }

    /**
     * Unknown letters throw IllegalArgumentException.
     */
    public static TipoIdentType fromValue(String v) {
        return valueOf(v);
    }

}
