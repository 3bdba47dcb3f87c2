package app.norvolix.core;

public final class ViewModelFactory implements c.r.y.c_2.b_2 {
    public ViewModelFactory(e.g.a.a dependency) {
    }
}
