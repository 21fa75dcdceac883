/*
 * Pairs a certificate's name with a path string; both stay null until set, and the class neither
 * checks nor resolves the path.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.model;

public class ProviderCertificate {
    private String certificateName;
    private String certificatePath;

    public String getCertificateName() {
        return certificateName;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public String getCertificatePath() {
        return certificatePath;
    }

    public void setCertificatePath(String certificatePath) {
        this.certificatePath = certificatePath;
    }
}
