/*
 * Immutable critique holding a code, a severity and a message; only the severity and message are
 * exposed through Critica.
 */
package ec.gov.sri.validacion;

/**
 * Critica con codigo, severidad y mensaje.
 */
public class CriticaEstandar implements Critica {

    private final long codigo;
    private final Severidad severidad;
    private final String mensaje;

    public CriticaEstandar(long codigo, Severidad severidad, String mensaje) {
        this.codigo = codigo;
        this.severidad = severidad;
        this.mensaje = mensaje;
    }

    public Severidad getSeveridad() {
        return severidad;
    }

    public String getMensaje() {
        return mensaje;
    }
}
