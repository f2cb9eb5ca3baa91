package ec.gov.sri.anexo.ejemplo;

import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Entrada de un catalogo del ejemplo: vigente desde el 1 de enero de su anio de inicio y, si
 * tiene anio de fin, hasta el 31 de diciembre de ese anio.
 */
public class TipoCatalogo {

    private final Date fechaInicio;
    private final Date fechaFin;

    public TipoCatalogo(int anioInicio, Integer anioFin) {
        // GregorianCalendar months start at 0, so 0 is January and 11 is December. Times are
        // midnight in the default time zone.
        this.fechaInicio = new GregorianCalendar(anioInicio, 0, 1).getTime();
        // A null end year means the entry has no end date.
        this.fechaFin = anioFin == null ? null : new GregorianCalendar(anioFin, 11, 31).getTime();
    }

    public Date getFechaInicio() {
        return fechaInicio;
    }

    public Date getFechaFin() {
        return fechaFin;
    }
}
