/*
 * Maps the XML enumeration ubicacionType to two constants whose names serve as their XML text.
 */
package ec.gov.sri.anexo.dp.validacion.v01.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ubicacionType")
@XmlEnum
public enum UbicacionType { ECU, EXT;

    public String value() {
        return name();
    }

    public static UbicacionType fromValue(String v) {
        // Text other than ECU or EXT throws IllegalArgumentException; null throws
        // NullPointerException.
        return valueOf(v);
    }

}
